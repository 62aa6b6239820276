/*
 * Declares a factory that builds a screen result from a context and bundle.
 */
package app.factory;

import android.content.Context;
import android.os.Bundle;

import result.ScreenResult;

public interface ScreenFactory {

    ScreenResult createScreen(Context context, Bundle bundle);
}
