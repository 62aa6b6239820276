/*
 * Persists a user's session key to SharedPreferences in two entries. The first is a Base64 seed
 * derived from the key argument. The second is the session key and services, written as JSON and
 * encrypted with that seed through AesCrypto.
 */
package chat.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;

import fj.v_2;

import ln.m_2;

import mn.u_2;

import app.logging.InternalLogLevel;
import app.logging.LogTag;
import app.logging.Logger;
import app.network2.AesCrypto;

public final class SessionKeyStore {

    public final m_2 preferencesLazy;

    public SessionKeyStore(Context context) {
        this.preferencesLazy = new m_2(new ProviderFunction(context, 0));
    }

    /**
     * Reads the value held by preferencesLazy on each call and casts it to SharedPreferences.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        return (SharedPreferences) value;
    }

    public final void saveSessionKey(String key, SessionKeyInfo sessionKeyInfo) {
        try {
            Charset charset = lq.a_2.a;
            byte[] bytes = key.getBytes(charset);
            // Flag 2 is Base64.NO_WRAP, so the seed has no line breaks; the same seed string is
            // then used as the encryption input.
            String seed = Base64.encodeToString(bytes, 2);
            // The seed is applied before encryption, so if a later step throws, a new seed may
            // already sit beside an older encrypted key.
            getPreferences().edit().putString("PREFERENCE_KEY_SEED", seed).apply();
            v_2 jsonObject = new v_2();
            jsonObject.C("session_key", sessionKeyInfo.sessionKey);
            // The services entry is built by u_2.U0 from the service list with a "," argument and
            // ValueFunction.GETTER_INSTANCE.
            jsonObject.C("services", u_2.U0(sessionKeyInfo.services, ",", null, null, ValueFunction.GETTER_INSTANCE, 30));
            String encrypted = AesCrypto.encrypt(seed, jsonObject.toString());
            getPreferences().edit().putString("PREFERENCE_KEY_SESSION_KEY", encrypted).apply();
        } catch (Exception e) {
            LogTag logTag = Logger.defaultTag;
            String tag = logTag.tag();
            String message = Logger.getStackTraceString(e);
            Logger.log(InternalLogLevel.ERROR, tag, message);
        }
    }
}
