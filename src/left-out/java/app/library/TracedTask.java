/*
 * Task whose kind picks one of two jobs when b is called with a host. Kind 0 reads the Context
 * from the host and returns a LibraryVersion pairing the tag with a value read from the app or
 * device, chosen by the holder's A field. Any other kind delegates to the payload's f.b(host)
 * inside an Android trace section named by the tag.
 */
package app.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import ha.i_2;

import app.ui.common.b4_2;

public final class TracedTask implements fe.e_2 {
    public final int kind;
    public final Object payload;
    public final String tag;
    
    public TracedTask(int kind, Object payload, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }
    
    @Override
    public final Object b(b4_2 host) {
        int kind = this.kind;
        Object payload = this.payload;
        String tag = this.tag;
        switch (kind) {
            case 0:
				PendingMessageHolder source = (PendingMessageHolder) payload;
				Context context = (Context) host.a(Context.class);
				String value;
				// Selector 4 gives targetSdkVersion, 5 gives minSdkVersion, 6 gives a device type,
				// and any other value uses the installer package passed through
				// FirebaseCommonRegistrar.a; each case starts from an empty string, which stays
				// when the information is absent.
				switch (((i_2) source).A) {
					case 4:
						ApplicationInfo appInfo = context.getApplicationInfo();
						value = "";
						if (appInfo != null) {
							value = String.valueOf(appInfo.targetSdkVersion);
						}
						break;
					case 5:
						appInfo = context.getApplicationInfo();
						value = "";
						if (appInfo != null) {
							value = String.valueOf(appInfo.minSdkVersion);
						}
						break;
					case 6:
						value = "";
						// Features are checked in the order tv, watch, auto, embedded, and the
						// first match wins; a device with none keeps the empty string.
						if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
							value = "tv";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
							value = "watch";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
							value = "auto";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
							value = "embedded";
						}
						break;
					default:
						value = "";
						String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
						if (installer != null) {
							value = FirebaseCommonRegistrar.a(installer);
						}
				}

				return new LibraryVersion(tag, value);
            default:
            	fe.b_2 config = (fe.b_2) payload;
	            try {
					// endSection sits in finally so the section closes even when the delegate
					// throws, keeping begin and end calls paired on this thread.
					Trace.beginSection(tag);
					return config.f.b(host);
	            } finally {
					Trace.endSection();
	            }
        }
    }
}
