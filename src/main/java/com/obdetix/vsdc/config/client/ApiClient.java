/*
 * getClient works in four stages: URL, headers, body, post. A stage runs only while resJson is
 * still null, so the first stage to fail supplies the answer and the later ones are skipped. The
 * exchange is recorded in either case. tin and bhfId are read from req by property name and serve
 * both as headers and as the device folder name.
 */
package com.obdetix.vsdc.config.client;

import com.obdetix.skmm.execute.model.KeyInfo;
import com.obdetix.skmm.manager.DeviceManager;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.model.BaseRes;
import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.manage.DataHistoryManager;

import java.net.URI;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Posts requests to the API server named by api.external.domain and answers with its JSON reply.
 * A call that cannot be built or sent is answered with a JSON result of its own (891 to 896), so
 * callers read every answer the same way. Each call with a folder path is recorded by
 * DataHistoryManager.
 */
@Component
public class ApiClient {

	private static final Logger log = LoggerFactory.getLogger(ApiClient.class);

	@Autowired
	RestTemplate restTemplate;

	@Autowired
	PropertiesConfig propertiesConfig;

	public String getClient(ApiClientArg arg, Object req) throws Exception {
		return getClient(arg, req, true);
	}

	/**
	 * A bare uri with no folder path and no body class, so no body is posted and no device keys
	 * are sent.
	 */
	public String getClient(String uri, Object req) throws Exception {
		return getClient(new ApiClientArg(null, uri, null), req, false);
	}

	/**
	 * sendKeys false leaves out the device's keys, which the device does not hold before it is
	 * initialised.
	 */
	public String getClient(ApiClientArg arg, Object req, boolean sendKeys) throws Exception {
		String tin = getProperty(req, "tin");
		String bhfId = getProperty(req, "bhfId");
		// A missing tin or bhfId shows as null in the path, e.g. tin 123 without a bhfId gives
		// 123_null.
		String tinBhfPath = tin + "_" + bhfId;
		String reqJson = null;
		String resJson = null;
		URI url = null;
		HttpHeaders headers = new HttpHeaders();

		try {
			url = new URI(propertiesConfig.getServerUrl() + arg.getUri());
		} catch (Exception e) {
			resJson = result(ApiConst.API_RESULT_CLIENT_REQUEST_URL_ERROR, ApiConst.API_RESULT_CLIENT_REQUEST_URL_ERROR_MSG);
		}

		if (resJson == null) {
			try {
				headers.setContentType(MediaType.APPLICATION_JSON);
				if (tin != null) {
					headers.set(ApiExtlConst.HEADER_TIN, tin);
				}
				if (bhfId != null) {
					headers.set(ApiExtlConst.HEADER_BHF_ID, bhfId);
				}
				if (sendKeys) {
					// Throws when the key or devId file was never written or fails to decrypt, and
					// the catch below turns that into the header error result.
					KeyInfo keyInfo = DeviceManager.getKey(tinBhfPath);
					headers.set(ApiExtlConst.HEADER_CMC_KEY, keyInfo.getCmcKey());
					headers.set(ApiExtlConst.HEADER_DEVICE_ID, DeviceManager.getDevId(tinBhfPath));
				}
			} catch (Exception e) {
				log.error("Request header of {} not created: {}", arg.getUri(), e.toString());
				resJson = result(ApiConst.API_RESULT_CLIENT_REQUEST_HEADER_ERROR, ApiConst.API_RESULT_CLIENT_REQUEST_HEADER_ERROR_MSG);
			}
		}

		if (resJson == null) {
			try {
				if (arg.getBodyClass() != null) {
					// bodyClass needs an accessible no-argument constructor. The body is filled
					// from req by VsdcUtil.copyBean, and a class that lacks tin and bhfId sends
					// those two only as headers.
					Object body = arg.getBodyClass().getDeclaredConstructor().newInstance();
					VsdcUtil.copyBean(body, req);
					reqJson = VsdcUtil.objectToJson(body);
				}
			} catch (Exception e) {
				log.error("Request body of {} not created", arg.getUri(), e);
				resJson = result(ApiConst.API_RESULT_CLIENT_REQUEST_BODY_ERROR, ApiConst.API_RESULT_CLIENT_REQUEST_BODY_ERROR_MSG);
			}
		}

		if (resJson == null) {
			try {
				resJson = restTemplate.postForEntity(url, new HttpEntity<>(reqJson, headers), String.class).getBody();
			} catch (HttpStatusCodeException e) {
				resJson = result(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR,
						ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR_MSG + e.getStatusCode());
			} catch (RestClientException e) {
				log.error("{} not sent: {}", arg.getUri(), e.getMessage());
				resJson = result(ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR,
						ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR_MSG);
			}
		}

		// Also reached after each handled failure, with reqJson still null when the failure came
		// before the body stage.
		DataHistoryManager.saveHistoryFile(arg, null, reqJson, resJson, tinBhfPath);
		return resJson;
	}

	/**
	 * Any failure to read the property, such as a req that lacks it, gives null instead of an
	 * exception.
	 */
	private static String getProperty(Object req, String name) {
		try {
			Object value = PropertyUtils.getSimpleProperty(req, name);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Only the three BaseRes fields are filled, in the same shape as the server's own replies.
	 */
	private static String result(String resultCd, String resultMsg) throws Exception {
		BaseRes res = new BaseRes();
		res.setResultCd(resultCd);
		res.setResultMsg(resultMsg);
		res.setResultDt(VsdcUtil.getDate("yyyyMMddHHmmss"));
		return VsdcUtil.objectToJson(res);
	}
}
