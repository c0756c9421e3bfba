package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerFunction implements ArgFunction {

    public final AdapterRequestHolder owner;

    public ContentControllerFunction(final AdapterRequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final ArrayList args, final AdBridge bridge) {
        final InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
        return controller.getSelectedContentController();
    }
}
