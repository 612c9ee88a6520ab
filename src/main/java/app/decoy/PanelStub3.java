/*
 * Holds a public label and code that the constructor sets to fixed values; its eight final step
 * methods have empty bodies, so calls change nothing.
 */
package app.decoy;

public class PanelStub3 {
    public String label;
    public int code;

    public PanelStub3() {
        this.label = "PanelCAXO2FManager";
        this.code = 3175;
    }

    public final void step1() { }


    public final void step2() { }


    public final void step3() { }


    public final void step4() { }


    public final void step5() { }


    public final void step6() { }


    public final void step7() { }


    public final void step8() { }

}
