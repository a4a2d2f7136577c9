/*
 * Keeps a synchronized Vector of listeners that callers add and remove, and pushes each change
 * object to them through notifyOnChange.
 */
package com.cl253.smssdk.util.observable;

import java.util.Vector;

/**
 * 被观察者：保存注册的 ChangeObserListener，并把每次变化通知给它们
 */
public class Observable {

	private final Vector<ChangeObserListener> vector = new Vector<ChangeObserListener>();

	/**
	 * Duplicates are not filtered, so a listener registered twice is notified twice and needs two
	 * unregister calls to be fully removed.
	 */
	public void registerObserver(ChangeObserListener listener) {
		vector.add(listener);
	}

	public void unregisterObserver(ChangeObserListener listener) {
		vector.remove(listener);
	}

	/**
	 * Returns the live list itself, not a copy.
	 */
	public Vector<ChangeObserListener> getVector() {
		return vector;
	}

	/**
	 * Tells every registered listener of the change, in registration order.
	 */
	public void notifyOnChange(Object objects) {
		// The loop runs over a snapshot, so a listener that registers or unregisters during its
		// callback does not disturb this pass; the change applies from the next notify.
		Object[] arr = vector.toArray();
		for (int i = 0; i < arr.length; i++) {
			((ChangeObserListener) arr[i]).onObserChange(objects);
		}
	}
}
