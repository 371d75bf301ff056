/*
 * Empty class with no fields or behaviour of its own.
 */
package com.obraren.tool.network.core.config;

public class NetworkConfig {
}
