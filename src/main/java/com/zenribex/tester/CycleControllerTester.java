package com.zenribex.tester;

import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;

import javax.inject.Inject;

/**
 * Holds the snap cycle's controller, manager and canned data switch for the debug screen.
 */
public class CycleControllerTester {

    private final CycleManager cycleManager;
    private final CycleController cycleController;
    private final CannedDataManager cannedDataManager;

    @Inject
    public CycleControllerTester(CycleManager cycleManager, CycleController cycleController, CannedDataManager cannedDataManager) {
        this.cycleManager = cycleManager;
        this.cycleController = cycleController;
        this.cannedDataManager = cannedDataManager;
    }
}
