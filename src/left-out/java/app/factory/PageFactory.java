/*
 * Declares a factory that builds a page result from a context and bundle.
 */
package app.factory;

import android.content.Context;
import android.os.Bundle;

import result.PageResult;

public interface PageFactory {

    PageResult createPage(Context context, Bundle bundle);
}
