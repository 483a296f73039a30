package dorriria.google.android.ads.nativetemplates;

/**
 * Styles for a TemplateView. The Builder's defaults keep the template's own look.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
