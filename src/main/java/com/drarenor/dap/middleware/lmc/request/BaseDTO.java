/*
 * Holds five independent String-to-Object maps named for regex, equality, greater-or-equal,
 * less-or-equal and membership filters. The class only stores them and renders them in toString,
 * applying none of them itself. It does not implement Serializable.
 */
package com.drarenor.dap.middleware.lmc.request;

import java.util.Map;

public class BaseDTO {
    private Map<String, Object> regexFilters;

    private Map<String, Object> eqFilters;

    private Map<String, Object> gteFilters;

    private Map<String, Object> lteFilters;

    private Map<String, Object> inFilters;

    public Map<String, Object> getRegexFilters() {
        return regexFilters;
    }

    public void setRegexFilters(Map<String, Object> regexFilters) {
        this.regexFilters = regexFilters;
    }

    public Map<String, Object> getEqFilters() {
        return eqFilters;
    }

    public void setEqFilters(Map<String, Object> eqFilters) {
        this.eqFilters = eqFilters;
    }

    public Map<String, Object> getGteFilters() {
        return gteFilters;
    }

    public void setGteFilters(Map<String, Object> gteFilters) {
        this.gteFilters = gteFilters;
    }

    public Map<String, Object> getLteFilters() {
        return lteFilters;
    }

    public void setLteFilters(Map<String, Object> lteFilters) {
        this.lteFilters = lteFilters;
    }

    public Map<String, Object> getInFilters() {
        return inFilters;
    }

    public void setInFilters(Map<String, Object> inFilters) {
        this.inFilters = inFilters;
    }

    @Override
    public String toString() {
        // Each map prints through its own toString, and an unset one prints as null. For example,
        // with only eqFilters set to {a=1}, the result is BaseDTO{regexFilters=null,
        // eqFilters={a=1}, gteFilters=null, lteFilters=null, inFilters=null}.
        return "BaseDTO{" +
                "regexFilters=" + regexFilters +
                ", eqFilters=" + eqFilters +
                ", gteFilters=" + gteFilters +
                ", lteFilters=" + lteFilters +
                ", inFilters=" + inFilters +
                '}';
    }
}
