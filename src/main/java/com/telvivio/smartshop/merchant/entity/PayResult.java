/*
 * Parses the raw string once, in the constructor, by splitting on semicolons and keeping the
 * braced value of three known keys; null input, missing keys and unknown keys leave the fields as
 * empty strings.
 */
package com.telvivio.smartshop.merchant.entity;

/**
 * The Alipay result string, "resultStatus={9000};memo={...};result={...}", split into its parts.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, open);
            // For "memo={ok}", open is 4, so the key is "memo" and the value runs from 6 to
            // length-1, giving "ok"; a repeated key keeps its last value.
            String value = part.substring(open + 2, part.length() - 1);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
