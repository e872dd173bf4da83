/*
 * Serializable, read-only set of twelve strings in three parallel groups, delivery, description
 * and service, each with an arrow, rate, title and store value.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field stops previously serialized instances from reading back.
 */
public class EvaluateStoreVo implements Serializable {
    /**
     * Every value, rates included, is a String, so numeric comparison needs parsing first; the
     * class itself does no conversion.
     */
    private String deliveryEvalArrow;
    private String deliveryEvalRate;
    private String deliveryEvalTitle;
    private String desEvalArrow;
    private String desEvalRate;
    private String desEvalTitle;
    private String serviceEvalArrow;
    private String serviceEvalRate;
    private String serviceEvalTitle;
    private String storeDeliveryEval;
    private String storeDesEval;
    private String storeServiceEval;

    public String getDeliveryEvalArrow() {
        return deliveryEvalArrow;
    }

    public String getDeliveryEvalRate() {
        return deliveryEvalRate;
    }

    public String getDeliveryEvalTitle() {
        return deliveryEvalTitle;
    }

    public String getDesEvalArrow() {
        return desEvalArrow;
    }

    public String getDesEvalRate() {
        return desEvalRate;
    }

    public String getDesEvalTitle() {
        return desEvalTitle;
    }

    public String getServiceEvalArrow() {
        return serviceEvalArrow;
    }

    public String getServiceEvalRate() {
        return serviceEvalRate;
    }

    public String getServiceEvalTitle() {
        return serviceEvalTitle;
    }

    public String getStoreDeliveryEval() {
        return storeDeliveryEval;
    }

    public String getStoreDesEval() {
        return storeDesEval;
    }

    public String getStoreServiceEval() {
        return storeServiceEval;
    }
}
