/*
 * Implements SensorDebugger with every setter empty, so any value passed is dropped.
 */
package com.zenribex.cycle.sensor;

public class SensorDebuggerStub implements SensorDebugger {
    @Override
    public void setText9(final String val) {}
    @Override
    public void setText14(final String val) {}
    @Override
    public void setText16(final String val) {}
    @Override
    public void setText20(final String val) {}
}
