/*
 * Exposes POST /items1/saveSales, which takes an Items body and an Authorization header and
 * replies with one fixed JSON string that holds the success result code and a null data field.
 */
package com.obdetix.vsdc.controler;

import com.obdetix.vsdc.models.storage.Items;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Optional;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/items1")
public class SaveItems {

	/**
	 * The request, token and servlet request are bound but never read, so every well-formed Items
	 * body gets the same reply.
	 */
	@CrossOrigin
	@PostMapping(value = "/saveSales", produces = MediaType.APPLICATION_JSON_VALUE)
	public Object find(@RequestBody Items request, @RequestHeader(value = "Authorization") Optional<String> token,
			HttpServletRequest iprequest) {

		// fixed success response; the items are not stored
		return "{\"resultCd\":\"000\",\"resultMsg\":\"It is succeeded\",\"resultDt\":\"20200226193918\",\"data\":null} ";

	}

}
