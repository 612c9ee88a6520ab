/*
 * Lazily creates one shared ReportServiceImpl with a static ReportClient and forwards calls to
 * that client. send converts the request through ReportConverter, calls reportData, and converts
 * the response back into a PayResult.
 */
package app.service;

import app.rpc.ReportClient;
import app.rpc.ReportClientFactory;

import app.model.PayRequest;
import app.model.PayResult;
import app.model.ReportConverter;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportServiceImpl implements ReportService {
    public static ReportService instance;
    public static ReportClient client;

    /**
     * context and str are used only on the first call with a non-null context; later calls return
     * the existing instance and ignore them, and a null context still returns null.
     */
    public static ReportService getInstance(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            // client is created before instance, so send and logCollect find it set once
            // getInstance has returned a non-null value.
            client = ReportClientFactory.create(context, str);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public PayResult send(PayRequest request) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toDataReportRequest(request);
        return ReportConverter.toPayResult(client.reportData(dataReportRequest));
    }

    @Override
    public boolean logCollect(String str) throws JSONException{
        return client.logCollect(str);
    }
}
