/*
 * Standalone program that counts the messages waiting in a RabbitMQ queue on localhost.
 * getQueueMessageCount opens a connection and channel, declares the queue passively so that a
 * missing queue throws, and returns the count cast to int. main prints the count or the error.
 */
package com.obdetix.vsdc.excute;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

public class QueueMonitor {

    public static void main(String[] args) {
        String queueName = "your-queue-name";

        try {
            int messageCount = getQueueMessageCount(queueName);
            System.out.println("Number of messages in queue '" + queueName + "': " + messageCount);
        } catch (Exception e) {
            System.err.println("Error occurred while checking the queue: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static int getQueueMessageCount(String queueName) throws Exception {
        // A new factory and connection are made on each call, and nothing is pooled between calls.
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("localhost");         // RabbitMQ 서버의 호스트명
        factory.setUsername("guest");         // 사용자명
        factory.setPassword("guest");         // 비밀번호

        // try-with-resources closes the channel and then the connection, even when the declare
        // throws.
        try (Connection connection = factory.newConnection();
             Channel channel = connection.createChannel()) {

            // 대기열의 메시지 수를 가져오기 위해 큐를 선언
            // passive 선언이므로 대기열이 없을 경우 예외가 발생
            channel.queueDeclarePassive(queueName);

            // 메시지 수 반환
            return (int) channel.messageCount(queueName);
        }
    }
}
