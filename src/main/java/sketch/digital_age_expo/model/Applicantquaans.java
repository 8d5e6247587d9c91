/*
 * Holds one question with its answer and point value, mapped by Gson from the question_id,
 * question, answer and point keys; every field is set in the constructor, and getters expose all
 * of them except questionId.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Applicantquaans {

    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("point")
    @Expose
    private String point;

    public Applicantquaans(String questionId, String question, String answer, String point) {
        this.questionId = questionId;
        this.question = question;
        this.answer = answer;
        this.point = point;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getPoint() {
        return point;
    }

}
