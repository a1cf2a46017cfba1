/*
 * JPA entity whose id the database assigns on insert (IDENTITY), so a new Transaction has a null
 * id until it is saved through TransactionRepository.
 */
package com.obdetix.vsdc.models.storage;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * A sale's amounts, kept in MariaDB.
 */
@Getter
@Setter
@Entity
public class Transaction
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private BigDecimal taxAmtA;

	private BigDecimal taxAmtB;

	private BigDecimal taxblAmtE;
}
