package Samsung.ApiVersion;

/** The type of VQuotation's LST_QUES field; no screen creates it. */
public class QuestionLst {
}
