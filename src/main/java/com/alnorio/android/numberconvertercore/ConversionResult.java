package com.alnorio.android.numberconvertercore;

import java.util.ArrayList;

/**
 * Holds one or more word readings of a number plus a success or failure code.
 */
public class ConversionResult {
    private ArrayList<String> result=new ArrayList<>();
    private ResultCode resultCode;


    /**
     * Leaves resultCode null until setResultCode is called.
     */
    ConversionResult(){


    }

    /**
     * Creates a ConversionResult holding the given list of results.
     *
     * @param result list of result strings
     * @param resultCode whether the conversion succeeded or failed
     */
    public ConversionResult(ArrayList<String> result,ResultCode resultCode){
        // Keeps the caller's list itself, so later changes through either reference are shared.
        this.result=result;
        this.resultCode=resultCode;

    }

    /**
     * Creates a ConversionResult holding a single result string,
     * trimmed and with double spaces collapsed.
     *
     * @param result result string
     * @param resultCode whether the conversion succeeded or failed
     */
    ConversionResult(String result,ResultCode resultCode){
        // A single pass of replaceAll halves runs of spaces, e.g. four spaces become two.
        result = result.trim().replaceAll("  ", " ");
        this.result.add(result);
        this.resultCode=resultCode;

    }


    public ArrayList<String> getResult() {
        return result;
    }

    /**
     * Adds only strings not already held; on an empty list everything is added, so [a, a] keeps
     * both, while a later [a, b] adds only b.
     */
    void setResult(ArrayList<String> result) {
        if(this.result.size()>0){
            for(String l:result){
                if(this.result.contains(l)){
                }else{
                    this.result.add(l);
                }
            }
        }else{
            this.result.addAll(result);
        }
    }

    void setResult(String result) {

        result = result.trim().replaceAll("  ", " ");
        final ArrayList<String> finalResult=new ArrayList<>();
        finalResult.add(result);
        setResult(finalResult);
    }


    public ResultCode getResultCode() {
        return resultCode;
    }

    void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Tells whether a conversion succeeded or failed.
     */
    public enum ResultCode{
        /**
         * the conversion was done and the result holds the words
         */
        SUCCESS,
        /**
         * the conversion failed and the result holds an error message
         */
        FAIL
    }
}
