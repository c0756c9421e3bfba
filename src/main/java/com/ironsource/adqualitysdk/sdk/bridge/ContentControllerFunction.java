/*
 * Callable function that returns the selected content controller of the unit controller passed as
 * its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerFunction implements ResultFunction {

    public final ContentController owner;

    public ContentControllerFunction(final ContentController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallContext bridge) {
        // The first argument must be an InneractiveUnitController; any other type makes the cast
        // throw.
        final InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
        return controller.getSelectedContentController();
    }
}
