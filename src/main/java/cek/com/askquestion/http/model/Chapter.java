/*
 * Thirty string slots, chapter1 to chapter30, each with a getter and a setter, filled by Gson from
 * keys of the same names. Question carries one to record which chapters it belongs to, and
 * ResponseCategoryDetail.DataBean extends it so the same slots hold a category's chapter names
 * instead. Because the slots are separate fields rather than an array, code that walks the
 * chapters has to call each numbered getter in turn.
 */
package cek.com.askquestion.http.model;

import java.io.Serializable;

/**
 * The chapter flags of a question: chapterN is "1" when the question belongs to chapter N, else "0".
 * Serializable because it travels inside a Question in a Bundle.
 */
public class Chapter implements Serializable {

    /**
     * Every slot is a String, so a flag reads as "1" or "0" and a name as text; a key missing from
     * the JSON leaves the slot null, which differs from both "0" and "".
     */
    private String chapter1;
    private String chapter2;
    private String chapter3;
    private String chapter4;
    private String chapter5;
    private String chapter6;
    private String chapter7;
    private String chapter8;
    private String chapter9;
    /**
     * Field names are the JSON keys, so renaming one makes Gson skip that key and leave the slot
     * null.
     */
    private String chapter10;
    private String chapter11;
    private String chapter12;
    private String chapter13;
    private String chapter14;
    private String chapter15;
    private String chapter16;
    private String chapter17;
    private String chapter18;
    private String chapter19;
    private String chapter20;
    private String chapter21;
    private String chapter22;
    private String chapter23;
    private String chapter24;
    private String chapter25;
    private String chapter26;
    private String chapter27;
    private String chapter28;
    private String chapter29;
    /**
     * The count stops at thirty; a thirty-first chapter needs a new field plus its getter and
     * setter here, and callers that walk the numbered getters must be widened too.
     */
    private String chapter30;

    /**
     * Getters return the raw string as sent; numbering starts at 1 with no zero slot, so chapter N
     * maps straight to getChapterN.
     */
    public String getChapter1() {
        return chapter1;
    }

    /**
     * Setters store the value as given, with no check that it is "1", "0" or a name.
     */
    public void setChapter1(String chapter1) {
        this.chapter1 = chapter1;
    }

    public String getChapter2() {
        return chapter2;
    }

    public void setChapter2(String chapter2) {
        this.chapter2 = chapter2;
    }

    public String getChapter3() {
        return chapter3;
    }

    public void setChapter3(String chapter3) {
        this.chapter3 = chapter3;
    }

    public String getChapter4() {
        return chapter4;
    }

    public void setChapter4(String chapter4) {
        this.chapter4 = chapter4;
    }

    public String getChapter5() {
        return chapter5;
    }

    public void setChapter5(String chapter5) {
        this.chapter5 = chapter5;
    }

    public String getChapter6() {
        return chapter6;
    }

    public void setChapter6(String chapter6) {
        this.chapter6 = chapter6;
    }

    public String getChapter7() {
        return chapter7;
    }

    public void setChapter7(String chapter7) {
        this.chapter7 = chapter7;
    }

    public String getChapter8() {
        return chapter8;
    }

    public void setChapter8(String chapter8) {
        this.chapter8 = chapter8;
    }

    public String getChapter9() {
        return chapter9;
    }

    public void setChapter9(String chapter9) {
        this.chapter9 = chapter9;
    }

    public String getChapter10() {
        return chapter10;
    }

    public void setChapter10(String chapter10) {
        this.chapter10 = chapter10;
    }

    public String getChapter11() {
        return chapter11;
    }

    public void setChapter11(String chapter11) {
        this.chapter11 = chapter11;
    }

    public String getChapter12() {
        return chapter12;
    }

    public void setChapter12(String chapter12) {
        this.chapter12 = chapter12;
    }

    public String getChapter13() {
        return chapter13;
    }

    public void setChapter13(String chapter13) {
        this.chapter13 = chapter13;
    }

    public String getChapter14() {
        return chapter14;
    }

    public void setChapter14(String chapter14) {
        this.chapter14 = chapter14;
    }

    public String getChapter15() {
        return chapter15;
    }

    public void setChapter15(String chapter15) {
        this.chapter15 = chapter15;
    }

    public String getChapter16() {
        return chapter16;
    }

    public void setChapter16(String chapter16) {
        this.chapter16 = chapter16;
    }

    public String getChapter17() {
        return chapter17;
    }

    public void setChapter17(String chapter17) {
        this.chapter17 = chapter17;
    }

    public String getChapter18() {
        return chapter18;
    }

    public void setChapter18(String chapter18) {
        this.chapter18 = chapter18;
    }

    public String getChapter19() {
        return chapter19;
    }

    public void setChapter19(String chapter19) {
        this.chapter19 = chapter19;
    }

    public String getChapter20() {
        return chapter20;
    }

    public void setChapter20(String chapter20) {
        this.chapter20 = chapter20;
    }

    public String getChapter21() {
        return chapter21;
    }

    public void setChapter21(String chapter21) {
        this.chapter21 = chapter21;
    }

    public String getChapter22() {
        return chapter22;
    }

    public void setChapter22(String chapter22) {
        this.chapter22 = chapter22;
    }

    public String getChapter23() {
        return chapter23;
    }

    public void setChapter23(String chapter23) {
        this.chapter23 = chapter23;
    }

    public String getChapter24() {
        return chapter24;
    }

    public void setChapter24(String chapter24) {
        this.chapter24 = chapter24;
    }

    public String getChapter25() {
        return chapter25;
    }

    public void setChapter25(String chapter25) {
        this.chapter25 = chapter25;
    }

    public String getChapter26() {
        return chapter26;
    }

    public void setChapter26(String chapter26) {
        this.chapter26 = chapter26;
    }

    public String getChapter27() {
        return chapter27;
    }

    public void setChapter27(String chapter27) {
        this.chapter27 = chapter27;
    }

    public String getChapter28() {
        return chapter28;
    }

    public void setChapter28(String chapter28) {
        this.chapter28 = chapter28;
    }

    public String getChapter29() {
        return chapter29;
    }

    public void setChapter29(String chapter29) {
        this.chapter29 = chapter29;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * renaming a slot changes it, and an object serialized before the change no longer reads back.
     */
    public String getChapter30() {
        return chapter30;
    }

    public void setChapter30(String chapter30) {
        this.chapter30 = chapter30;
    }
}
