/*
 * Holds a preset's name and its five band levels as plain mutable fields, each read and written
 * through its own getter and setter. Setters store the value as given, with no clamping to -15..15
 * and no null check on the name.
 */
package unnamed;

/**
 * A named preset: the levels of the five bands, -15..15.
 */
public class PresetItem {
    private String name;
    /**
     * Each band is an int field that stays 0 until its setter is called, and the name stays null
     * until set.
     */
    private int band1;
    private int band2;
    private int band3;
    private int band4;
    private int band5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBand1() {
        return band1;
    }

    public void setBand1(int band1) {
        this.band1 = band1;
    }

    public int getBand2() {
        return band2;
    }

    public void setBand2(int band2) {
        this.band2 = band2;
    }

    public int getBand3() {
        return band3;
    }

    public void setBand3(int band3) {
        this.band3 = band3;
    }

    public int getBand4() {
        return band4;
    }

    public void setBand4(int band4) {
        this.band4 = band4;
    }

    public int getBand5() {
        return band5;
    }

    public void setBand5(int band5) {
        this.band5 = band5;
    }
}
