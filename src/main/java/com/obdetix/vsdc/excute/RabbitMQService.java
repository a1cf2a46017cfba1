/*
 * Spring component that receives the Spring AMQP ConnectionFactory through its constructor and
 * keeps it in a final field.
 */
package com.obdetix.vsdc.excute;

import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/***
 * @description
 * 1. RabbitMQ 인터페이스 서비스 프로그램
*/
@Component
public class RabbitMQService
{

	private final ConnectionFactory connectionFactory;

	@Autowired
	public RabbitMQService(ConnectionFactory connectionFactory)
	{
		this.connectionFactory = connectionFactory;
	}
}
