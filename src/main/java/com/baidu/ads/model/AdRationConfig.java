/*
 * Describes one ad source by type, weight, priority, name and key; instances sort by priority and
 * copy field by field.
 */
package com.baidu.ads.model;

public class AdRationConfig implements Comparable {
    public String appKey;
    public int count;
    public String name;
    public int priority;
    public int rationType;
    public double weight;

    public AdRationConfig() {
        this.rationType = 0;
        this.weight = 0.0d;
        this.name = "";
        this.appKey = "";
        this.priority = 0;
        this.count = 0;
    }

    @Override
    public int compareTo(Object o) {
        // Comparable is raw here, so passing anything but an AdRationConfig throws
        // ClassCastException.
        return comparePriority((AdRationConfig) o);
    }

    /**
     * Orders ascending by priority, so a sort puts the lowest value first; explicit comparisons
     * avoid the overflow that subtracting priorities could hit.
     */
    public int comparePriority(AdRationConfig bc) {
        int bcPriority = bc.priority;
        if (this.priority < bcPriority) {
            return -1;
        }
        if (this.priority > bcPriority) {
            return 1;
        }
        return 0;
    }

    public AdRationConfig copy() {
        AdRationConfig copy = new AdRationConfig();
        copy.rationType = this.rationType;
        copy.weight = this.weight;
        // Strings are shared rather than copied, since they are immutable.
        copy.name = this.name;
        copy.appKey = this.appKey;
        copy.priority = this.priority;
        copy.count = this.count;
        return copy;
    }
}
