/*
 * Spring Data implements it at runtime, giving save, find and delete of Transaction by id.
 */
package com.obdetix.vsdc.models.storage;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TransactionRepository extends JpaRepository<Transaction, Long>
{

}
