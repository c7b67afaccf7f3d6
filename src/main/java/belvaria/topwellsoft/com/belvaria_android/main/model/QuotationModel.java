/*
 * Holds two price strings, esf_prce and new_prce, each with a plain getter and setter. new_prce is
 * declared after its accessors, which Java allows for fields.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class QuotationModel implements Serializable {
    private String esf_prce;

    public String getEsf_prce() {
        return esf_prce;
    }

    public void setEsf_prce(String esf_prce) {
        this.esf_prce = esf_prce;
    }

    public String getNew_prce() {
        return new_prce;
    }

    public void setNew_prce(String new_prce) {
        this.new_prce = new_prce;
    }

    private String new_prce;
}
