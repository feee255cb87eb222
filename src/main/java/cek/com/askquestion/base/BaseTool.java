/*
 * Turns thirty numbered chapter getters into string lists in chapter order, so list index i holds
 * chapter i+1. collectionChapter reads from the data inside a ResponseCategoryDetail.
 * collectionChapterIndex reads from a Chapter and returns thirty "0" strings when that Chapter is
 * null, so its callers get thirty positions either way.
 */
package cek.com.askquestion.base;

import cek.com.askquestion.http.model.Chapter;
import cek.com.askquestion.http.model.ResponseCategoryDetail;

import java.util.ArrayList;

public class BaseTool {
  /**
   * Calls data.getData() once per chapter and adds each result as returned, so a null chapter
   * value stays in the list as null instead of being skipped, and every later position stays
   * fixed.
   */
  public static ArrayList<String> collectionChapter(ResponseCategoryDetail data){
      ArrayList<String> arrayList=new ArrayList<>();
      // Order is the contract: getChapter1 lands at index 0 and getChapter30 at index 29.
      arrayList.add(data.getData().getChapter1());
      arrayList.add(data.getData().getChapter2());
      arrayList.add(data.getData().getChapter3());
      arrayList.add(data.getData().getChapter4());
      arrayList.add(data.getData().getChapter5());
      arrayList.add(data.getData().getChapter6());
      arrayList.add(data.getData().getChapter7());
      arrayList.add(data.getData().getChapter8());
      arrayList.add(data.getData().getChapter9());
      arrayList.add(data.getData().getChapter10());
      arrayList.add(data.getData().getChapter11());
      arrayList.add(data.getData().getChapter12());
      arrayList.add(data.getData().getChapter13());
      arrayList.add(data.getData().getChapter14());
      arrayList.add(data.getData().getChapter15());
      arrayList.add(data.getData().getChapter16());
      arrayList.add(data.getData().getChapter17());
      arrayList.add(data.getData().getChapter18());
      arrayList.add(data.getData().getChapter19());
      arrayList.add(data.getData().getChapter20());
      arrayList.add(data.getData().getChapter21());
      arrayList.add(data.getData().getChapter22());
      arrayList.add(data.getData().getChapter23());
      arrayList.add(data.getData().getChapter24());
      arrayList.add(data.getData().getChapter25());
      arrayList.add(data.getData().getChapter26());
      arrayList.add(data.getData().getChapter27());
      arrayList.add(data.getData().getChapter28());
      arrayList.add(data.getData().getChapter29());
      arrayList.add(data.getData().getChapter30());
      return arrayList;
  }

    /**
     * Uses the same index layout as collectionChapter but takes a Chapter directly.
     */
    public static ArrayList<String> collectionChapterIndex(Chapter data){
        ArrayList<String> arrayList=new ArrayList<>();
        // A null Chapter is the only input handled specially; the values of a non-null one are
        // copied as they are.
        if (data ==null){
            // Thirty placeholders match the size of the non-null path, so index lookups up to 29
            // still work without a null check on the list.
            for (int i=0;i<30;i++){
                arrayList.add("0");
            }

            return arrayList;
        }
        // Index 4 here holds getChapter5, the same position that chapter takes in
        // collectionChapter.
        arrayList.add(data.getChapter1());
        arrayList.add(data.getChapter2());
        arrayList.add(data.getChapter3());
        arrayList.add(data.getChapter4());
        arrayList.add(data.getChapter5());
        arrayList.add(data.getChapter6());
        arrayList.add(data.getChapter7());
        arrayList.add(data.getChapter8());
        arrayList.add(data.getChapter9());
        arrayList.add(data.getChapter10());
        arrayList.add(data.getChapter11());
        arrayList.add(data.getChapter12());
        arrayList.add(data.getChapter13());
        arrayList.add(data.getChapter14());
        arrayList.add(data.getChapter15());
        arrayList.add(data.getChapter16());
        arrayList.add(data.getChapter17());
        arrayList.add(data.getChapter18());
        arrayList.add(data.getChapter19());
        arrayList.add(data.getChapter20());
        arrayList.add(data.getChapter21());
        arrayList.add(data.getChapter22());
        arrayList.add(data.getChapter23());
        arrayList.add(data.getChapter24());
        arrayList.add(data.getChapter25());
        arrayList.add(data.getChapter26());
        arrayList.add(data.getChapter27());
        arrayList.add(data.getChapter28());
        arrayList.add(data.getChapter29());
        arrayList.add(data.getChapter30());
        return arrayList;
    }

}
