// Plain stand-in for the newbie-guide library's builder that NewbieGuideHelper returns, written from
// its callers: it keeps the host it is made for; nothing asks it to build a guide.
package app.guide;

public class GuideBuilder {
    public final Object host;

    public GuideBuilder(android.app.Activity activity) {
        host = activity;
    }

    public GuideBuilder(android.app.Fragment fragment) {
        host = fragment;
    }

    public GuideBuilder(androidx.fragment.app.Fragment fragment) {
        host = fragment;
    }
}
