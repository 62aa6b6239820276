/*
 * Groups static helpers with an abstract member-handling base class. The helpers include a
 * recursive encoder that packs sorted trie nodes into select and scan records, a dynamic proxy
 * builder, a migration runner factory, PKCE verifier checking with S256 challenge creation, and
 * Glide image loading. None of the static helpers share state. Subclasses supply addMember and
 * resolveConflict, while setOverriddenMembers has a default.
 */
package app.proxy;

import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import app.chat.dispatch.MigrationConfig;

import encoding.BufferWriter;
import encoding.TrieNode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import auth.PkceException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import messages.MessageFactory;

import descriptors.Member;

import async.WorkScope;

import migration.MigrationSource;
import migration.MigrationStore;

import imaging.ImageMatrix;

import storage.MigrationRunner;

import app.render.DispatchLambda;

import text.CharsetConstants;
import text.PatternMatcher;

import support.RuntimeUtils;

import request.RequestConfig;

public abstract class AppUtils {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Encodes the sorted nodes in [from, to) at the given depth into buf; child ranges are
     * written to a separate buffer and referenced by negated offsets.
     */
    public static void writeNodes(long countBytes, BufferWriter buf, int baseDepth, ArrayList toEncode, int from, int to, ArrayList trieValues) {
        int prefixLength = 0;
        int rangeSize = 1;
        // Each call needs a non-empty range whose nodes all reach at least baseDepth; either check
        // failing throws IllegalArgumentException.
        if (!(from < to)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int i = from; i < to; i++) {
            if (!(((TrieNode) toEncode.get(i)).getDepth() >= baseDepth)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        TrieNode firstNode = (TrieNode) toEncode.get(from);
        TrieNode lastNode = (TrieNode) toEncode.get(to - 1);
        int nodeValue;
        // A node ending exactly at this depth carries its own value; the following nodes are encoded after it.
        if (baseDepth == firstNode.getDepth()) {
            nodeValue = ((Number) trieValues.get(from)).intValue();
            from++;
            firstNode = (TrieNode) toEncode.get(from);
        } else {
            nodeValue = -1;
        }
        // When the first and last node differ at baseDepth the range splits there and a select
        // record is written. Because the nodes are sorted, equal bytes form contiguous runs, so
        // counting changes between neighbours gives the number of distinct bytes.
        if (firstNode.valueAt(baseDepth) != lastNode.valueAt(baseDepth)) {
            for (int i2 = from + 1; i2 < to; i2++) {
                if (((TrieNode) toEncode.get(i2 - 1)).valueAt(baseDepth) != ((TrieNode) toEncode.get(i2)).valueAt(baseDepth)) {
                    rangeSize++;
                }
            }
            // Offset where this record's children will start, measured like buf.size / 4: earlier
            // data, two header entries, then two entries per distinct byte (the byte and its
            // pointer or value). With countBytes 0, an empty buf and three distinct bytes: 0 + 0 +
            // 2 + 6 = 8.
            long childCount = countBytes + ((buf.size / 4) + 2 + ((long) (rangeSize * 2)));
            buf.writeByte(rangeSize);
            buf.writeByte(nodeValue);
            for (int i3 = from; i3 < to; i3++) {
                byte byteAt = ((TrieNode) toEncode.get(i3)).valueAt(baseDepth);
                // Each distinct byte is written once, at the first node of its run.
                if (i3 == from || byteAt != ((TrieNode) toEncode.get(i3 - 1)).valueAt(baseDepth)) {
                    buf.writeByte((byteAt & 255) - 0);
                }
            }
            BufferWriter firstChild = new BufferWriter();
            int rangeStart = from;
            // Each run of equal bytes becomes one child. Sub-records go into firstChild, which is
            // appended after this record so offsets based on childCount stay valid.
            while (rangeStart < to) {
                byte byteAt2 = ((TrieNode) toEncode.get(rangeStart)).valueAt(baseDepth);
                int rangeEnd = to;
                int i4 = rangeStart + 1;
                int sameBytes = 1;
                while (true) {
                    if (i4 >= to) {
                        break;
                    } else if (byteAt2 != ((TrieNode) toEncode.get(i4)).valueAt(baseDepth)) {
                        rangeEnd = i4;
                        break;
                    } else {
                        sameBytes++;
                        i4++;
                    }
                }
                // A run of several nodes, or a single node that continues past the next depth,
                // gets its own record referenced by a negated offset. A single node ending right
                // after this byte stores its value directly.
                if (sameBytes != 1 || baseDepth + 1 != ((TrieNode) toEncode.get(rangeStart)).getDepth()) {
                    Integer encodedChild = Integer.valueOf((int) (childCount + (firstChild.size / 4)));
                    buf.writeByte(encodedChild.intValue() * -1);
                    writeNodes(childCount, firstChild, baseDepth + 1, toEncode, rangeStart, rangeEnd, trieValues);
                } else {
                    buf.writeByte(((Number) trieValues.get(rangeStart)).intValue() - 0);
                }
                rangeStart = rangeEnd;
            }
            buf.writeBuffer(firstChild);
            return;
        }
        // Otherwise every node shares the byte at baseDepth. Since the range is sorted, bytes
        // shared by the first and last node are shared by all, so prefixLength counts them up to
        // the shorter depth.
        int minDepth = Math.min(firstNode.getDepth(), lastNode.getDepth());
        int i5 = baseDepth;
        while (true) {
            if (i5 >= minDepth) {
                break;
            } else if (firstNode.valueAt(i5) != lastNode.valueAt(i5)) {
                break;
            } else {
                prefixLength++;
                i5++;
            }
        }
        // Children start after earlier data, two header entries, prefixLength bytes and one
        // trailing entry for a value or child pointer.
        long childCount2 = 1 + countBytes + (buf.size / 4) + 2 + ((long) prefixLength);
        // A negative first entry marks a scan record, setting it apart from the positive count
        // that opens a select record.
        int nodesToWrite = -prefixLength;
        buf.writeByte(nodesToWrite - 0);
        buf.writeByte(nodeValue);
        int byteRangeEndExclusive = baseDepth + prefixLength;
        // baseDepth serves as a cursor here; byteRangeEndExclusive keeps the depth where the
        // prefix ends.
        while (baseDepth < byteRangeEndExclusive) {
            buf.writeByte((firstNode.valueAt(baseDepth) & 255) - 0);
            baseDepth++;
        }
        // A lone remaining node must end exactly where the prefix ends, and its value closes the
        // record; otherwise the remaining nodes are encoded as a child starting at the prefix end.
        if (from + 1 == to) {
            if (byteRangeEndExclusive != ((TrieNode) toEncode.get(from)).getDepth()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            buf.writeByte(((Number) trieValues.get(from)).intValue() - 0);
            return;
        }
        BufferWriter firstChild2 = new BufferWriter();
        // firstChild2 is still empty, so this pointer is simply the negated childCount2.
        buf.writeByte(((int) (childCount2 + (firstChild2.size / 4))) * -1);
        writeNodes(childCount2, firstChild2, byteRangeEndExclusive, toEncode, from, to, trieValues);
        buf.writeBuffer(firstChild2);
    }

    /**
     * Returns null without a handler; otherwise the proxy is built through AppUtils's class
     * loader, implements only clazz (which must therefore be an interface) and routes every call
     * to ih.
     */
    public static Object createProxy(Class clazz, InvocationHandler ih) {
        if (ih == null) {
            return null;
        }
        InvocationHandler handler = ih;
        ClassLoader loader = AppUtils.class.getClassLoader();
        return clazz.cast(Proxy.newProxyInstance(loader, new Class[]{clazz}, handler));
    }

    /**
     * Wraps the list in one MigrationSource and builds the store from MigrationConfig(3,
     * dispatchLambda), a new MessageFactory and the scope; dispatchLambda is not null-checked.
     */
    public static MigrationRunner createMigrator(List migrationSet, WorkScope coroutineScope, DispatchLambda dispatchLambda) {
        RuntimeUtils.checkNotNullParameter((Object) migrationSet, "migrations");
        RuntimeUtils.checkNotNullParameter((Object) coroutineScope, "scope");
        MigrationConfig workerThreadPool = new MigrationConfig(3, dispatchLambda);
        MessageFactory messageFactory = new MessageFactory();
        List migrationSources = RuntimeUtils.listOf(new MigrationSource(migrationSet, null));
        return new MigrationRunner(new MigrationStore(workerThreadPool, migrationSources, messageFactory, coroutineScope));
    }

    /**
     * Validation runs before the try block, so an invalid verifier throws PkceException with its
     * own message rather than a wrapped cause.
     */
    public static final String createCodeChallenge(String verifier) {
        RuntimeUtils.checkNotNullParameter(verifier, "codeVerifier");
        boolean valid = isValidCodeVerifier(verifier);
        if (!valid) {
            throw new PkceException("Invalid Code Verifier.");
        }
        try {
            byte[] bytes = verifier.getBytes(CharsetConstants.US_ASCII);
            String charset = "(this as java.lang.String).getBytes(charset)";
            RuntimeUtils.checkNotNullExpressionValue(bytes, charset);
            byte[] byteArray = bytes;
            // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 32-byte SHA-256 digest
            // becomes 43 URL-safe characters.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(byteArray, 0, byteArray.length);
            return Base64.encodeToString(messageDigest.digest(), 11);
        } catch (Exception e) {
            throw new PkceException(e);
        }
    }

    /**
     * Accepts 43 to 128 characters drawn only from letters, digits and - . _ ~; null and other
     * lengths return false before the pattern is built.
     */
    public static final boolean isValidCodeVerifier(String codeVerifier) {
        if (codeVerifier == null || codeVerifier.length() == 0 || codeVerifier.length() < 43 || codeVerifier.length() > 128) {
            return false;
        }
        PatternMatcher patternMatcher = new PatternMatcher("^[-._~A-Za-z0-9]+$");
        String charset = codeVerifier;
        return patternMatcher.matches(charset);
    }

    public static final void loadImage(ImageView imageView, Uri uri) {
        RuntimeUtils.checkNotNullParameter(imageView, "imageView");
        RuntimeUtils.checkNotNullParameter(uri, "uri");
        // Sets ImageMatrix.OPTION to true on the request before loading into the view.
        RequestConfig into = Glide.with(imageView.getContext()).load(uri).P();
        ((RequestBuilder) into.set(ImageMatrix.OPTION, Boolean.TRUE)).into(imageView);
    }

    public abstract void addMember(Member member);

    public abstract void resolveConflict(Member first, Member second);

    /**
     * Default behaviour passes the collection as given to the member; only member is null-checked.
     */
    public void setOverriddenMembers(Member member, Collection collection) {
        RuntimeUtils.checkNotNullParameter(member, "member");
        member.setOverriddenMembers(collection);
    }
}
