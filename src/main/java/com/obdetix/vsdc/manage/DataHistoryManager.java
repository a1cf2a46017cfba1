/*
 * Stores an encrypted JSON record of an API request and its response under a per-branch,
 * date-based history folder. saveHistoryFile appends year, month and day to the argument's folder
 * names and builds the path. It takes the result code from the response and wraps the URI, request
 * and response into one JSON string. That string is encrypted with DataEncoder and written as
 * UTF-8. Nothing is saved when the argument has no folder names, and every failure is printed
 * rather than thrown.
 */
package com.obdetix.vsdc.manage;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.model.BaseRes;
import com.obdetix.vsdc.config.security.DataEncoder;
import com.obdetix.vsdc.config.util.VsdcUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.springframework.stereotype.Component;

@Component
public class DataHistoryManager {
    /**
     * Builds the path AppData/EbmData/<tinBhfPath>/Data/history and then each element of
     * folderPath in order.
     */
    private static String getDataHistoryPath(String tinBhfPath, String[] folderPath) throws Exception {
        return VsdcUtil.createFilePath("AppData/EbmData" + File.separator + tinBhfPath + File.separator + "Data/history",
                folderPath);
    }

    public static void saveHistoryFile(ApiClientArg arg, String resExCd, String reqJson, String resJson,
            String tinBhfPath) {
        try {
            if (arg.getFolerPath() != null && arg.getFolerPath().length > 0) {
                // configured folders followed by year / month / day subfolders
                String[] folderPath = new String[arg.getFolerPath().length + 3];
                for (int i = 0; i < arg.getFolerPath().length; i++) {
                    folderPath[i] = arg.getFolerPath()[i];
                }
                // For example, two configured folders give an array of length 5, with year, month
                // and day at indexes 2, 3 and 4.
                folderPath[folderPath.length - 3] = VsdcUtil.getDate("yyyy");
                folderPath[folderPath.length - 2] = VsdcUtil.getDate("MM");
                folderPath[folderPath.length - 1] = VsdcUtil.getDate("dd");
                String sPath = getDataHistoryPath(tinBhfPath, folderPath);
                // Stays empty when the response cannot be parsed or carries no code, so the file
                // name then ends with "_".
                String resultCd = "";
                try {
                    BaseRes resObj = VsdcUtil.jsonToObject(resJson, BaseRes.class);
                    if (resObj != null && resObj.getResultCd() != null && !"".equals(resObj.getResultCd())) {
                        resultCd = resObj.getResultCd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timestamp resolves to the millisecond, so names are unique per URI,
                // millisecond and result code. A repeat within one millisecond overwrites the
                // earlier file.
                String fileName = arg.getUri() + "_" + VsdcUtil.getDate("yyyyMMddHHmmssSSS") + "_" + resultCd;

                // reqJson and resJson are spliced in unquoted, so they must already be JSON
                // values. A null one becomes the literal null.
                String saveJson = "{ \"URI\" : \"" + arg.getUri() + "\", \"REQUEST\" : " + reqJson
                        + ", \"RESPONSE\" : " + resJson + "}";
                String targetFile = sPath + File.separator + fileName + ".json";
                Writer wr = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(targetFile), StandardCharsets.UTF_8));
                // The whole record is encrypted as one string, so the file holds DataEncoder
                // output rather than readable JSON.
                wr.write(DataEncoder.encrypt(saveJson));
                wr.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
