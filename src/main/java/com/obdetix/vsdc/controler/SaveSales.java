/*
 * Stores sales transactions posted to /trnsSales1/saveSales. The body is bound to a Transaction,
 * checked by validator, and saved through TransactionRepository when it passes.
 */
package com.obdetix.vsdc.controler;

import com.obdetix.vsdc.models.storage.Transaction;
import com.obdetix.vsdc.models.storage.TransactionRepository;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/trnsSales1")
public class SaveSales {
	@Autowired
	TransactionRepository transactionRepository;

	@CrossOrigin
	@PostMapping(value = "/saveSales", produces = MediaType.APPLICATION_JSON_VALUE)
	public Object find(@RequestBody Transaction request, @RequestHeader(value = "Authorization") Optional<String> token,
			HttpServletRequest iprequest) {

		// A rejected request still returns normally, with an empty Transaction in place of an
		// error message.
		if (validator(request)) {

			transactionRepository.save(request);
			return request;
		}

		return new Transaction();
	}

	/**
	 * Returns true if at least one of taxAmtA, taxAmtB or taxblAmtE is non-null. For example, a
	 * body with only taxblAmtE set passes, while one with all three null fails.
	 */
	private Boolean validator(Transaction request) {
		Boolean response = false;

		if (request.getTaxAmtA() != null) {
			response = true;
		}
		if (request.getTaxAmtB() != null) {
			response = true;
		}
		if (request.getTaxblAmtE() != null) {
			response = true;
		}

		return response;
	}

}
