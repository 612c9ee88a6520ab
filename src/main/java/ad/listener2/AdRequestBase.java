/*
 * Holds the ad slot id and source type shared by the listener wrappers.
 */
package ad.listener2;

public abstract class AdRequestBase {
    public String codeId;
    public int sourceType;

    public AdRequestBase(String codeId, int sourceType) {
        this.codeId = codeId;
        this.sourceType = sourceType;
    }
}
