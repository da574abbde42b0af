/*
 * Turns a string of decimal digits into English words using Indian digit grouping (the last three
 * digits, then pairs), and hands the words back to the hosting Activity. convertNumberToWord runs
 * numberToWords on a worker thread and posts the ConversionResult to the UI thread, where
 * sendResult calls the Activity's CallbackConvertIND method. numberToWords rejects non-digits and
 * empty input, words up to three digits straight from the small tables, and sends longer numbers
 * to proceedByDividingNumber. That method splits the digits into groups with
 * divideNumberWithCommas, words each group, inserts the divider names from DividersIND, and can
 * collect several alternative readings in one result list.
 */
package com.alnorio.android.numberconvertercore;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * This class converts numbers to words in the Indian format
 */

public class ConvertIND {

    /**
     * Must be an Activity that also implements CallbackConvertIND: it is cast to Activity to reach
     * the UI thread, and to CallbackConvertIND to deliver the result.
     */
    private Context context;

    public ConvertIND(Context context){
        this.context=context;
    }




    /**
     * This method converts number to words in INDIA format
     * @param number Number to be converted
    */
   public void convertNumberToWord(String number){
        // The try only guards creating and starting the thread; the conversion itself runs later
        // on that thread.
        try {
            final String numberToConvert=number;
            // The conversion runs off the UI thread, and runOnUiThread then queues delivery so the
            // callback is invoked on the main thread.
            Thread thread =new Thread(new Runnable() {
                @Override
                public void run() {
                    final ConversionResult conversionResult= numberToWords(numberToConvert);
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Delivery happens on the UI thread, so the Activity can update its
                            // views inside the callback.
                            sendResult(conversionResult);
                        }
                    });


                }
            });
            thread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * this is the MAIN method here start convert number to words
     * @param num Number to be converted
     * @return words
     */
    private ConversionResult numberToWords(String num){

        // Every character must be a digit, so signs, spaces, separators and decimal points all
        // fail here; an empty string passes this loop and is caught by case 0 below.
        for (char c : num.toCharArray()){
            if( !Character.isDigit(c) ){
                return new ConversionResult("This is not a number",ConversionResult.ResultCode.FAIL);
            }
        }
        // Up to three digits are worded from the tables directly; four or more digits go through
        // grouping.
        switch (num.length()){
            case 0:
                return new ConversionResult("No number to convert.", ConversionResult.ResultCode.FAIL);
            case 1:
                return convertSingleDigitToWords(num);
            case 2:
                ConversionResult res= convertDoubleDigitToWords(num);
                // Only "00" words to an empty string, so two zero digits still read as "Zero";
                // "07" gives "Seven" because the leading "00" lookup is empty and trimming drops
                // the space.
                if(res.getResult().get(0).equals("")){
                    return new ConversionResult("Zero",ConversionResult.ResultCode.SUCCESS);
                }else{
                    return res;
                }
            case 3:
                return convertThreeDigitToWord(num);

            default:
                return proceedByDividingNumber(num);

        }


    }


    /**
     * Using this method we can get words of single digit
     * @param num Number to be converted
     * @return words
     */
    private ConversionResult convertSingleDigitToWords(String num){

        // Uses exact string matches, so a single digit character is expected; "0" is worded as
        // "Zero", which the grouping code tests for to skip a zero group.
        switch (num){
            case "0":
                return new ConversionResult("Zero", ConversionResult.ResultCode.SUCCESS);
            case "1":
                return new ConversionResult("One", ConversionResult.ResultCode.SUCCESS);
            case"2":
                return new ConversionResult("Two", ConversionResult.ResultCode.SUCCESS);
            case"3":
                return new ConversionResult("Three", ConversionResult.ResultCode.SUCCESS);
            case"4":
                return new ConversionResult("Four", ConversionResult.ResultCode.SUCCESS);
            case"5":
                return new ConversionResult("Five", ConversionResult.ResultCode.SUCCESS);
            case"6":
                return new ConversionResult("Six", ConversionResult.ResultCode.SUCCESS);
            case"7":
                return new ConversionResult("Seven", ConversionResult.ResultCode.SUCCESS);
            case"8":
                return new ConversionResult("Eight", ConversionResult.ResultCode.SUCCESS);
            case"9":
                return new ConversionResult("Nine", ConversionResult.ResultCode.SUCCESS);
            default:
                // Any other input, such as a non-digit, yields FAIL with the input appended to the
                // message.
                return new ConversionResult("This is not a number"+num, ConversionResult.ResultCode.FAIL);
        }


    }


    /**
     * Using this method we can get words of double digit
     * @param num Number to be converted
     * @return words
     */

    private ConversionResult convertDoubleDigitToWords(String num){

        // Exact matches cover "00", ten to nineteen and the round tens; "00" maps to an empty
        // string so that zero tens or a zero group add no words.
        switch (num){
            case"00":
                return new ConversionResult("", ConversionResult.ResultCode.SUCCESS);
            case"10":
                return new ConversionResult("Ten", ConversionResult.ResultCode.SUCCESS);
            case"11":
                return new ConversionResult("Eleven", ConversionResult.ResultCode.SUCCESS);
            case"12":
                return new ConversionResult("Twelve", ConversionResult.ResultCode.SUCCESS);
            case"13":
                return new ConversionResult("Thirteen", ConversionResult.ResultCode.SUCCESS);
            case"14":
                return new ConversionResult("Fourteen", ConversionResult.ResultCode.SUCCESS);
            case"15":
                return new ConversionResult("Fifteen", ConversionResult.ResultCode.SUCCESS);
            case"16":
                return new ConversionResult("Sixteen", ConversionResult.ResultCode.SUCCESS);
            case"17":
                return new ConversionResult("Seventeen", ConversionResult.ResultCode.SUCCESS);
            case"18":
                return new ConversionResult("Eighteen", ConversionResult.ResultCode.SUCCESS);
            case"19":
                return new ConversionResult("Nineteen", ConversionResult.ResultCode.SUCCESS);
            case"20":
                return new ConversionResult("Twenty", ConversionResult.ResultCode.SUCCESS);
            case"30":
                return new ConversionResult("Thirty", ConversionResult.ResultCode.SUCCESS);
            case"40":
                return new ConversionResult("Forty", ConversionResult.ResultCode.SUCCESS);
            case"50":
                return new ConversionResult("Fifty", ConversionResult.ResultCode.SUCCESS);
            case"60":
                return new ConversionResult("Sixty", ConversionResult.ResultCode.SUCCESS);
            case"70":
                return new ConversionResult("Seventy", ConversionResult.ResultCode.SUCCESS);
            case"80":
                return new ConversionResult("Eighty", ConversionResult.ResultCode.SUCCESS);
            case"90":
                return new ConversionResult("Ninety", ConversionResult.ResultCode.SUCCESS);
            default:
                // Other pairs are split into tens and units: for "47", '4'+"0" is string
                // concatenation giving "40" (Forty), and "7" gives Seven, so the words join as
                // "Forty Seven".
                char[] ar= num.toCharArray();
                ConversionResult r2= convertDoubleDigitToWords(ar[0]+"0");
                // A FAIL from either lookup is passed on as FAIL naming the offending digit.
                if(r2.getResultCode()== ConversionResult.ResultCode.FAIL){
                    return new ConversionResult("This is not a number"+ar[0], ConversionResult.ResultCode.FAIL);
                }
                ConversionResult r1= convertSingleDigitToWords(ar[1]+"");
                if(r1.getResultCode()== ConversionResult.ResultCode.FAIL){
                    return new ConversionResult("This is not a number"+ar[1], ConversionResult.ResultCode.FAIL);
                }



                // When the tens digit is 0, as in "03", the tens word is empty, and the
                // constructor's trim removes the leading space, leaving "Three".
                return new ConversionResult(r2.getResult().get(0)+" "+r1.getResult().get(0), ConversionResult.ResultCode.SUCCESS);



        }


    }


    /**
     * Using this method we can get words of three digit
     * @param num Number to be converted
     * @return words
     */
    private ConversionResult convertThreeDigitToWord(String num){
        try {


            // Starts with an empty list and a null result code; setResult appends the one string,
            // and the code is set before each return.
            ConversionResult result=new ConversionResult();


            // All zeros give a single empty string rather than "Zero", so the grouping code can
            // skip a zero group.
            if(num.equals("000")){
                result.setResult("");
                result.setResultCode(ConversionResult.ResultCode.SUCCESS);
                return result;

            }


            char arr[] = num.toCharArray();
            // The empty string between the chars forces string concatenation; adding two chars
            // directly would add their numeric codes and produce an int.
            ConversionResult r1 = convertDoubleDigitToWords(arr[1]+""+arr[2]+"");
            if(r1.getResultCode()== ConversionResult.ResultCode.FAIL) {
                throw new RuntimeException("Failed to convert");
            }

            ConversionResult r2 = convertSingleDigitToWords(arr[0]+ "");
            if(r2.getResultCode()== ConversionResult.ResultCode.FAIL) {
                throw new RuntimeException("Failed to convert");
            }
            // A zero hundreds digit drops "Hundred": "042" gives " Forty Two", which setResult
            // trims to "Forty Two".
            if(r2.getResult().get(0).equals("Zero")){
                result.setResult(( !r1.getResult().get(0).equals("") ? " " : "")+r1.getResult().get(0));
            }else{
                // Otherwise "105" gives "One Hundred Five" and "300" gives "Three Hundred" with no
                // trailing space, because the space is added only when the last two digits have
                // words.
                result.setResult(r2.getResult().get(0)+ " "
                        + "Hundred"+( !r1.getResult().get(0).equals("") ? " " : "")
                        + r1.getResult().get(0));
            }
            result.setResultCode(ConversionResult.ResultCode.SUCCESS);
            return result;
        } catch (Exception e) {
            // Any exception, including the RuntimeExceptions thrown above, becomes a FAIL result
            // naming the input.
            return new ConversionResult("This is not a number :"+num, ConversionResult.ResultCode.FAIL);
        }

    }






    /**
     * If number is greater then 999 it comes under this method
     * @param num Number to be converted
     * @return words
     */
    private ConversionResult proceedByDividingNumber(String num){

        // Callers pass four or more digits; "123456789" becomes "12,34,56,789", so every group
        // except the last has one or two digits and the last has three.
        num= divideNumberWithCommas(num);
        String numArr[] = num.split(",");

        // Groups are at most three digits, so parseInt cannot overflow; an all-zero input such as
        // "0000" returns "Zero" at once.
        boolean isZero = true;
        for (String itm : numArr){
            if(Integer.parseInt(itm) != 0){
                isZero = false;
                break;
            }
        }

        if(isZero)
             return new ConversionResult("Zero",ConversionResult.ResultCode.SUCCESS);


        // wordsResultMaha stays empty unless the number has more than ten groups, and its
        // emptiness selects the plain branches below.
        ConversionResult wordsResult=new ConversionResult();
        ConversionResult wordsResultMaha=new ConversionResult();
        wordsResult.setResultCode(ConversionResult.ResultCode.SUCCESS);


        // More than ten groups means at least 22 digits; for example, 22 digits split into eleven
        // groups, giving a three-digit prefix and a 19-digit remainder.
        if(numArr.length>10){
            String maha="";
            int i=0;
            // The index runs to length-10 inclusive, so the last nine groups (eight pairs plus
            // three digits, 19 digits in all) are left for remain and every digit before them
            // forms the prefix.
            for(i=0;i<= numArr.length - 10;i++){
                maha=maha+numArr[i];
            }

            String remain="";
            for(;i<numArr.length;i++){
                remain=remain+numArr[i];
            }


            // The prefix is worded by length, recursing when it has four digits or more, so its
            // result may itself hold several readings.
            if(maha.length()==1){
                wordsResultMaha= convertSingleDigitToWords(maha);
            }else if(maha.length()==2){
                wordsResultMaha= convertDoubleDigitToWords(maha);
            }else if(maha.length()==3){
                wordsResultMaha= convertThreeDigitToWord(maha);
            }else{
                wordsResultMaha= proceedByDividingNumber(maha);
            }

            // The 19-digit remainder regroups into nine groups and continues through the branch
            // for more than two groups.
            num= divideNumberWithCommas(remain);
            numArr = num.split(",");
        }



        // Two groups means four or five digits: "1234" becomes "1,234" and reads as "One", the
        // position-1 divider name, then "Two Hundred Thirty Four"; for "1,000" the empty last
        // group and the trailing space are trimmed away.
        if(numArr.length==2){
            if(numArr[0].length()==1){

                if(wordsResultMaha.getResult().size()==0){
                    wordsResult.setResult(
                            convertSingleDigitToWords(numArr[0]).getResult().get(0)
                                    + " " + DividersIND.getDividerNameByPos(1) + " "
                                    + convertThreeDigitToWord(numArr[1]).getResult().get(0)

                    );
                }else{
                    // One line is added per prefix reading, joined by the words " maha sankh ";
                    // setResult skips strings already in the list.
                    for(int i=0;i<wordsResultMaha.getResult().size();i++){
                        wordsResult.setResult(wordsResultMaha.getResult().get(i)
                                        +" maha sankh "+
                                convertSingleDigitToWords(numArr[0]).getResult().get(0)
                                        + " " + DividersIND.getDividerNameByPos(1) + " "
                                        + convertThreeDigitToWord(numArr[1]).getResult().get(0)

                        );
                    }

                }

            }
            // A two-digit leading group, as in "12,345", reads "Twelve", the divider, then "Three
            // Hundred Forty Five".
            if(numArr[0].length()==2){


                if(wordsResultMaha.getResult().size()==0){
                    wordsResult.setResult(
                            convertDoubleDigitToWords(numArr[0]).getResult().get(0)
                                    + " " + DividersIND.getDividerNameByPos(1) + " "
                                    + convertThreeDigitToWord(numArr[1]).getResult().get(0)

                    );
                }else{
                    for(int i=0;i<wordsResultMaha.getResult().size();i++){
                        wordsResult.setResult(convertDoubleDigitToWords(wordsResultMaha.getResult().get(i)
                                        +" maha sankh "+
                                        numArr[0]).getResult().get(0)
                                        + " " + DividersIND.getDividerNameByPos(1) + " "
                                        + convertThreeDigitToWord(numArr[1]).getResult().get(0)

                        );
                    }

                }

            }
            if(numArr[0].length()==3){


                if(wordsResultMaha.getResult().size()==0){
                    wordsResult.setResult(
                            convertThreeDigitToWord(numArr[0]).getResult().get(0)
                                    + " " + DividersIND.getDividerNameByPos(1) + " "
                                    + convertThreeDigitToWord(numArr[1]).getResult().get(0)

                    );
                }else{
                    for(int i=0;i<wordsResultMaha.getResult().size();i++){
                        wordsResult.setResult(wordsResultMaha.getResult().get(i)
                                        +" maha sankh "+
                                        convertThreeDigitToWord(numArr[0]).getResult().get(0)
                                        + " " + DividersIND.getDividerNameByPos(1) + " "
                                        + convertThreeDigitToWord(numArr[1]).getResult().get(0)


                        );}

                }

            }


        }else{  /* more than two groups, e.g. (10,00,00,000 - 10 crore)*/




            // key_num grows by one group on each pass of the outer loop, so each pass reads a
            // longer leading part as a single number under one divider.
            String key_num="";

            // Each j produces one reading, and setResult keeps the distinct ones: for
            // "1,23,45,678", j=0 reads "1" at divider position 3, j=1 reads "123" at position 2,
            // and j=2 reads "12345" recursively at position 1, each followed by the words of the
            // remaining groups.
            for(int j = 0; j<= numArr.length - 2; j++){

                key_num+=numArr[j];
                String loop_rem_words="";



                // Words the groups after j, each followed by the divider for its distance from the
                // end, numArr.length-1-i; a group with no words adds nothing, divider included.
                for(int i=j+1; i< numArr.length; i++){

                    if (numArr[i].length() == 1) {
                        loop_rem_words +=
                                convertSingleDigitToWords(numArr[i]).getResult().get(0).equals("Zero")
                                        ? ""
                                        : convertSingleDigitToWords(numArr[i]).getResult().get(0) + " "
                                        + DividersIND.getDividerNameByPos(numArr.length - 1 - i) + " ";

                    } else if (numArr[i].length() == 2) {

                        loop_rem_words +=
                                convertDoubleDigitToWords(numArr[i]).getResult().get(0).equals("")
                                        ? ""
                                        : convertDoubleDigitToWords(numArr[i]).getResult().get(0) + " "
                                        + DividersIND.getDividerNameByPos(numArr.length - 1 - i) + " ";

                    } else if (numArr[i].length() == 3) {
                        // The last three-digit group carries no divider and ends the phrase.
                        loop_rem_words += convertThreeDigitToWord(numArr[i]).getResult().get(0).equals("") ? "" : convertThreeDigitToWord(numArr[i]).getResult().get(0);
                    }

                }








                // A key longer than three digits is worded by recursion, and every reading it
                // returns is combined with the same remaining words.
                if(key_num.length()>3){

                    ConversionResult keyResult=proceedByDividingNumber(key_num);
                    for(int l=0;l<keyResult.getResult().size();l++){

                        if(wordsResultMaha.getResult().size()==0){
                            // If the key words to "Zero", only the remaining groups are read, with
                            // no divider for the key.
                            wordsResult.setResult(keyResult.getResult().get(l).equals("Zero")
                                    ? loop_rem_words
                                    : keyResult.getResult().get(l)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                    + " " + loop_rem_words);
                        }else{
                            for(int k=0;k<wordsResultMaha.getResult().size();k++){



                                // With a prefix, each prefix reading is paired with each key
                                // reading.
                                wordsResult.setResult(
                                        wordsResultMaha.getResult().get(k)+" maha sankh "+

                                                (keyResult.getResult().get(l).equals("Zero")
                                                        ? ""
                                                        : keyResult.getResult().get(l)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                        + " ")



                                                        +

                                        loop_rem_words


                                );



                            }
                        }



                    }
                }else{


                    // Keys of one to three digits use the tables; a "Zero" or empty key again
                    // leaves only the remaining words.
                    if(key_num.length()==1){
                        if(wordsResultMaha.getResult().size()==0){
                            wordsResult.setResult(
                                    convertSingleDigitToWords(key_num).getResult().get(0).equals("Zero")
                                            ? loop_rem_words :
                                            convertSingleDigitToWords(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                    + " " + loop_rem_words);
                        }else {
                            for(int k=0;k<wordsResultMaha.getResult().size();k++){



                                wordsResult.setResult(
                                        convertSingleDigitToWords(key_num).getResult().get(0).equals("Zero")
                                                ?
                                                wordsResultMaha.getResult().get(k) +" maha sankh"+ loop_rem_words


                                                : wordsResultMaha.getResult().get(k) +" maha sankh "+ convertSingleDigitToWords(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                + " " + loop_rem_words);

                            }
                        }








                    }

                    if(key_num.length()==2){
                        if(wordsResultMaha.getResult().size()==0){
                            wordsResult.setResult(
                                    convertDoubleDigitToWords(key_num).getResult().get(0).equals("")
                                            ? loop_rem_words :
                                            convertDoubleDigitToWords(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                    + " " + loop_rem_words);
                        }else {
                            for(int k=0;k<wordsResultMaha.getResult().size();k++){



                                wordsResult.setResult(
                                        convertDoubleDigitToWords(key_num).getResult().get(0).equals("")
                                                ?
                                                wordsResultMaha.getResult().get(k) +" maha sankh "+ loop_rem_words


                                                :  wordsResultMaha.getResult().get(k) +" maha sankh "+ convertDoubleDigitToWords(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                + " " + loop_rem_words);

                            }
                        }













                    }
                    if(key_num.length()==3){
                        if(wordsResultMaha.getResult().size()==0){

                            wordsResult.setResult(
                                    convertThreeDigitToWord(key_num).getResult().get(0).equals("")
                                            ? loop_rem_words :
                                            convertThreeDigitToWord(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                    + " " + loop_rem_words);
                        }else{
                            for(int k=0;k<wordsResultMaha.getResult().size();k++){



                                wordsResult.setResult(
                                        convertThreeDigitToWord(key_num).getResult().get(0).equals("")
                                                ?
                                                wordsResultMaha.getResult().get(k) +" maha sankh "+ loop_rem_words


                                                :   wordsResultMaha.getResult().get(k) +" maha sankh "+ convertThreeDigitToWord(key_num).getResult().get(0)+" " + DividersIND.getDividerNameByPos(numArr.length - 1 - j)
                                                + " " + loop_rem_words);


                            }
                        }

                    }






                }


            }








        }




        // The code set to SUCCESS at the start is kept, and each reading added was trimmed by
        // setResult.
        return wordsResult;




    }


    /**
     * this method helps us to divide a number in the formate of '0,00,00,000'
     * @param numStr Number String to be divided
     * @return divided number string
     */
    private String divideNumberWithCommas(String numStr) {

        // Holds one list entry per character so commas can be inserted by index.
        ArrayList<String> strArr = new ArrayList<>();
        for (char c : numStr.toCharArray()){
            strArr.add(String.valueOf(c));
        }


        // The first comma goes three places from the end; this needs at least three characters,
        // and every caller here passes more than three digits.
        strArr.add(strArr.size()-3,",");
        // Further commas then go every two places leftward from the first.
        strArr = addDividerEverySecondPlace(strArr);

        String rtn="";
        for (String s : strArr){
            rtn=rtn+s;
        }
        return rtn;
    }



    /**
     * this is used in divideNumberWithCommas method for main calculation of divide number
     * @param strArr Number String in array to be divided
     * @return divided number string array
     */
    private ArrayList<String> addDividerEverySecondPlace(ArrayList<String> strArr) {

        // Finds the leftmost comma, which after each insertion is the one most recently added.
        int pos=0;

        for(int i=0 ; i<strArr.size(); i++){
            if(strArr.get(i).equals(",")) {
                pos = i;
                break;
            }
        }




        // Stops once one or two characters precede that comma; "1234,567" gets a comma at index 2,
        // giving "12,34,567", and the next call stops.
        if(pos<=2) return strArr;
        else {
            strArr.add(pos - 2,",");
            // The recursive call edits the same list in place, so its return value is not needed.
            addDividerEverySecondPlace(strArr);
        }
        return strArr;
    }


    /**
     * Casts context to CallbackConvertIND; a context that does not implement it throws
     * ClassCastException here, on the UI thread.
     */
    private void sendResult(ConversionResult result){
        ((CallbackConvertIND)context).conversionResultIND(result);
    }

    /**
     * Implemented by the Activity passed to the constructor; it receives each conversion outcome
     * on the UI thread.
     */
    public interface CallbackConvertIND{
        public void conversionResultIND(ConversionResult result);

    }

}
