/*
 * Base for beans that turn themselves into another type through convert().
 */
package com.zalsator.store.model;

/**
 * Description ：将数据库取出的Bean对象转换为返回给网络数据的net对象
 * 这个具有数据嵌套转换，即在数据bean对象中若有继承于此类的子类，则可以递归调用convert方法，对嵌套类进行转换
 */

public abstract class DaoBeanConvert<D extends Object> {
    protected abstract D convert();
}
