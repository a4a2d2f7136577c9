/*
 * Mutable record of one function module, holding its id, name and status as strings with plain
 * accessors.
 */
package com.zalsator.store.model.functionmodel.data;

/**
 * 功能模块
 */
public class FunctionModuleBean {

    private String id;
    private String name;
    private String status;

    /**
     * Leaves every field null until the setters run.
     */
    public FunctionModuleBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
