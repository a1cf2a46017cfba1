/*
 * Handles device initialization for a taxpayer branch by passing the request on to an external
 * profile service and storing the details it returns. The find endpoint posts tin, bhfId and
 * dvcSrlNo as JSON to the configured base URL. When the reply's resultCd matches the success
 * constant, it copies data.info into an Initiolise record and saves it. It then posts the same
 * entity to a sequence endpoint. If that call also succeeds with an info object, it overwrites the
 * invoice counters and saves again, so the init call must come before the sequence call.
 */
package com.obdetix.vsdc.controler;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.models.requests.InitParams;
import com.obdetix.vsdc.models.storage.Initiolise;
import com.obdetix.vsdc.models.storage.InitioliseRepository;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping(value = "/initializer1")
public class Initiolization {
	@Autowired
	InitioliseRepository initioliseRepository;
	@Autowired
	RestTemplate restTemplate;
	/**
	 * Both endpoint paths are joined to this value by plain string concatenation.
	 */
	@Value("${profile.service.url}")
	String baseUrl;

	@CrossOrigin
	@PostMapping(value = "/selectInitInfo", produces = MediaType.APPLICATION_JSON_VALUE)
	public Object find(@RequestBody InitParams request, @RequestHeader(value = "Authorization") Optional<String> token,
			HttpServletRequest iprequest) throws JsonProcessingException {

		Object response = null;
		// Only tin and bhfId are checked, and dvcSrlNo is forwarded even when null. A missing key
		// skips every remote call and returns the error map below.
		if (request.getTin() != null && request.getBhfId() != null) {

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);

			// external initialization service
			String url = baseUrl.concat("/selectInitVsdcInfo");

			Map<String, String> body = new HashMap<>();
			body.put("tin", request.getTin());
			body.put("bhfId", request.getBhfId());
			body.put("dvcSrlNo", request.getDvcSrlNo());

			String bodyJson = new Gson().toJson(body);
			// The body is the JSON string already serialised above, despite the Map type
			// parameter. This same entity is reused for the sequence request further down.
			HttpEntity<Map> entity = new HttpEntity(bodyJson, headers);
			response = restTemplate.postForEntity(url, entity, String.class).getBody();

			ObjectMapper objectMapper = new ObjectMapper();

			// Parsing throws JsonProcessingException, which the method declares, when the reply
			// body is not valid JSON.
			JsonNode rootNode = objectMapper.readTree(response.toString());
			String resultCd = rootNode.path("resultCd").asText();

			if (resultCd.equals(ApiConst.RESULT_DEFAULT_SUCCESS)) {
				// path() never returns null, so a missing data or info object gives empty strings
				// from asText and 0 from asInt instead of an exception.
				JsonNode infoNode = rootNode.path("data").path("info");
				Initiolise model = new Initiolise();

				model.setTin(infoNode.path("tin").asText());
				model.setTaxprNm(infoNode.path("taxprNm").asText());
				model.setBhfId(infoNode.path("bhfId").asText());
				model.setSdcId(infoNode.path("sdcId").asText());
				model.setMrcNo(infoNode.path("mrcNo").asText());
				model.setDvcId(infoNode.path("dvcId").asText());
				model.setIntrlKey(infoNode.path("intrlKey").asText());
				model.setSignKey(infoNode.path("signKey").asText());
				model.setCmcKey(infoNode.path("cmcKey").asText());
				model.setLastPchsInvcNo(infoNode.path("lastPchsInvcNo").asInt());
				model.setLastSaleRcptNo(infoNode.path("lastSaleRcptNo").asInt());

				model.setLastInvcNo(infoNode.path("lastInvcNo").asText());
				model.setLastSaleInvcNo(infoNode.path("lastSaleInvcNo").asInt());
				model.setLastTrainInvcNo(infoNode.path("lastTrainInvcNo").asText());
				model.setLastProfrmInvcNo(infoNode.path("lastProfrmInvcNo").asText());
				model.setLastCopyInvcNo(infoNode.path("lastCopyInvcNo").asText());
				initioliseRepository.save(model);

				// refresh the invoice sequences from the sequence endpoint
				url = baseUrl.concat("/selectInitInfoVsdcSeq");
				// This reassigns response, so after a successful init the caller receives the
				// sequence endpoint's body rather than the init reply.
				response = restTemplate.postForEntity(url, entity, String.class).getBody();
				rootNode = objectMapper.readTree(response.toString());
				infoNode = rootNode.path("data").path("info");
				// The isObject check keeps a reply without an info object from blanking the
				// counters stored a moment ago.
				if (rootNode.path("resultCd").asText().equals(ApiConst.RESULT_DEFAULT_SUCCESS) && infoNode.isObject()) {
					model.setLastInvcNo(infoNode.path("lastInvcNo").asText());
					model.setLastSaleInvcNo(infoNode.path("lastSaleInvcNo").asInt());
					model.setLastTrainInvcNo(infoNode.path("lastTrainInvcNo").asText());
					model.setLastProfrmInvcNo(infoNode.path("lastProfrmInvcNo").asText());
					model.setLastCopyInvcNo(infoNode.path("lastCopyInvcNo").asText());
					initioliseRepository.save(model);
				}

			}

		} else {
			Map<String, String> body = new HashMap<>();
			body.put("massage", "All keys are mandatory");
			body.put("status", "error");
			return body;
		}

		// When the first resultCd is not the success code, nothing is saved and the raw init reply
		// is returned as is.
		return response;

	}

}
