/*
 * Contract for sending a payment request as a report and for log collection by type.
 */
package app.service;

import app.model.PayRequest;
import app.model.PayResult;

import org.json.JSONException;

public interface ReportService {
    PayResult send(PayRequest request) throws InterruptedException;

    boolean logCollect(String type) throws JSONException;
}
