/*
 * Runs a callback's onStart as a Runnable, so HttpRequester.sendRequest can post it to a
 * main-thread Handler.
 */
package app.net;

public class StartCallbackRunnable implements Runnable {
  public final HttpRequester requester;
  public final RequestCallback paramRequestCallback;

  public StartCallbackRunnable(HttpRequester requester, RequestCallback paramRequestCallback) {
    this.requester = requester;
    this.paramRequestCallback = paramRequestCallback;
  }

  @Override
  public void run() {
    this.paramRequestCallback.onStart();
  }
}
