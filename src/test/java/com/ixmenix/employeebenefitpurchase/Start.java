package com.ixmenix.employeebenefitpurchase;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * The start command: boots the app under Robolectric from its launcher against the stand-in
 * server (mvn -q test-compile exec:java, options as -D system properties, see the README).
 */
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Robolectric leaves non-daemon threads behind
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
