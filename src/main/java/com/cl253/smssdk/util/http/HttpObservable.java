/*
 * Single shared observable that hands each HTTP result to every registered ChangeObserListener.
 */
package com.cl253.smssdk.util.http;

import com.cl253.smssdk.util.observable.ChangeObserListener;
import com.cl253.smssdk.util.observable.Observable;

/**
 * 网络请求公用监听器 与观察者相互映射
 */
public class HttpObservable extends Observable {

	private static HttpObservable observable;

	public static HttpObservable getInstance() {
		if (null == observable) {
			observable = new HttpObservable();
		}
		return observable;
	}
	@Override
	public void notifyOnChange(Object objects) {
		synchronized (this) {
			// Calls a snapshot array of the observers, from last to first.
			Object[] arr = super.getVector().toArray();
			for (int i = arr.length - 1; i >= 0; i--) {
				((ChangeObserListener) arr[i]).onObserChange(objects);
			}
		}
	}
}
