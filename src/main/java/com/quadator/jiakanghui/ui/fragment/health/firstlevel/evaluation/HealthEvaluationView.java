/*
 * Callbacks from HealthEvaluationPresent: success with the parsed response, failed with the error.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

public interface HealthEvaluationView {
    void success(HealthEvaluationBean healthEvaluationBean);

    void failed(Exception e);
}
