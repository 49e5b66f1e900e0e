/*
 * Carries a send result code and a timeout flag. Only an is_time_out of 1 reads as timed out.
 */
package cc.ralvonia.messagelibrary.nim.entity;

public class QAMessageEntity {
    private int send_result;
    private int is_time_out;
    public int getSendResult() {
        return send_result;
    }

    public boolean timeOut() {
        return is_time_out == 1;
    }
}
