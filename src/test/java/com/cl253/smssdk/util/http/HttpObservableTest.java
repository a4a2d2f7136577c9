/*
 * Checks that the instance from HttpObservable.getInstance passes each notifyOnChange argument to
 * a registered ChangeObserListener, in call order. The listener is removed in a finally block, so
 * it stays off that instance after the test even when a notify call throws.
 */
package com.cl253.smssdk.util.http;

import static org.junit.Assert.assertEquals;

import com.cl253.smssdk.util.observable.ChangeObserListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HttpObservableTest {

    @Test
    public void registeredListenerIsToldOfEachChange() {
        final List<Object> received = new ArrayList<>();
        ChangeObserListener listener = new ChangeObserListener() {
            @Override
            public void onObserChange(Object objects) {
                // Arguments are recorded in arrival order, so the final assertEquals checks the
                // exact sequence as well as the values.
                received.add(objects);
            }
        };
        HttpObservable observable = HttpObservable.getInstance();
        observable.registerObserver(listener);
        try {
            observable.notifyOnChange("begin");
            observable.notifyOnChange(HttpState.HTTP_END);
        } finally {
            observable.unregisterObserver(listener);
        }
        // A String and then an HttpState constant both arrive unchanged, so notifyOnChange accepts
        // any Object.
        assertEquals(Arrays.<Object>asList("begin", HttpState.HTTP_END), received);
    }
}
