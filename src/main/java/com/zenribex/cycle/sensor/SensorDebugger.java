/*
 * Receives debug strings through four setters, each taking one value.
 */
package com.zenribex.cycle.sensor;

public interface SensorDebugger {
    public void setText9(String val);
    public void setText14(String val);
    public void setText16(String val);
    public void setText20(String val);
}
