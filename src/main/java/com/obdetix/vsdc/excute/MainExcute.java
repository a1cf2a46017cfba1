/*
 * Serves GET /main/selectServerTime by returning the server's raw reply to "selectServerTime",
 * sent with no body. If the call throws, it returns an empty string instead of an error object.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * MainExcute 
 * 즉, Main Controller
 *
 */
@RestController
@RequestMapping(value="/main")
public class MainExcute
{
  @Autowired
  ApiClient apiClient;

  /**
   * excute Select Server Time
   * 서버 시간을 받아 옴
   */
  @GetMapping("/selectServerTime")
    public String  selectServerTime()
  {
    String resStr = null;

    try{
      resStr = apiClient.getClient("selectServerTime", null);
    }catch(Exception e){
      resStr = "";
    }

    return  resStr;
  }
}
