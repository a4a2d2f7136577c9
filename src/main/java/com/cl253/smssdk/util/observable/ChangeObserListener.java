/*
 * Callback that Observable.notifyOnChange calls once for each registration, with the change
 * object.
 */
package com.cl253.smssdk.util.observable;

/**
 * 观察者：被观察对象每次变化时收到变化内容
 */
public interface ChangeObserListener {

	void onObserChange(Object objects);
}
