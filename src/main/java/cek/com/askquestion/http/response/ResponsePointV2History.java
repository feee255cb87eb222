/*
 * Holds the parsed body of a point-history response: a status code, a message and a list of
 * records, each a flat set of string fields. Gson fills the upper-case JSON keys into the
 * lower-first Java fields through @SerializedName. It matches the unannotated fields by their
 * names exactly as written. A field stays null when its key is absent from the JSON.
 */
package cek.com.askquestion.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response. Its getters return exactly what was parsed, with no defaults filled in.
 */
public class ResponsePointV2History {

    private int status;
    private String message;
    /**
     * Null when the JSON has no data key. setData keeps the given reference as is, without copying
     * the list.
     */
    private List<DataDTO> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One history record. Every value, NUMBER included, is kept as a String, so any numeric or
     * date meaning is left to whoever reads it.
     */
    public static class DataDTO {

        /**
         * aid, createDate, adminUser and comment carry no annotation, so the JSON must use these
         * exact camel-case names for them to be filled.
         */
        private String aid;
        /**
         * The Java field differs from the JSON key only in case. Gson matches names exactly, so
         * removing the annotation would leave the field null after parsing.
         */
        @SerializedName("ID")
        private String iD;
        @SerializedName("ORDERNO_SN")
        private String oRDERNO_SN;
        @SerializedName("SN")
        private String sN;
        @SerializedName("SEALNM")
        private String sEALNM;
        @SerializedName("CONFUSEDNM")
        private String cONFUSEDNM;
        @SerializedName("ORDERSTATUS")
        private String oRDERSTATUS;
        @SerializedName("ORDERNO")
        private String oRDERNO;
        /**
         * The point amount arrives as text. Callers that need arithmetic must parse it themselves.
         */
        @SerializedName("NUMBER")
        private String nUMBER;
        private String createDate;
        private String adminUser;
        private String comment;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getID() {
            return iD;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public String getORDERNO_SN() {
            return oRDERNO_SN;
        }

        public void setORDERNO_SN(String oRDERNO_SN) {
            this.oRDERNO_SN = oRDERNO_SN;
        }

        public String getSN() {
            return sN;
        }

        public void setSN(String sN) {
            this.sN = sN;
        }

        public String getSEALNM() {
            return sEALNM;
        }

        public void setSEALNM(String sEALNM) {
            this.sEALNM = sEALNM;
        }

        public String getCONFUSEDNM() {
            return cONFUSEDNM;
        }

        public void setCONFUSEDNM(String cONFUSEDNM) {
            this.cONFUSEDNM = cONFUSEDNM;
        }

        public String getORDERSTATUS() {
            return oRDERSTATUS;
        }

        public void setORDERSTATUS(String oRDERSTATUS) {
            this.oRDERSTATUS = oRDERSTATUS;
        }

        public String getORDERNO() {
            return oRDERNO;
        }

        public void setORDERNO(String oRDERNO) {
            this.oRDERNO = oRDERNO;
        }

        public String getNUMBER() {
            return nUMBER;
        }

        public void setNUMBER(String nUMBER) {
            this.nUMBER = nUMBER;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAdminUser() {
            return adminUser;
        }

        public void setAdminUser(String adminUser) {
            this.adminUser = adminUser;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
