/*
 * Empty marker interface with no methods; implementing types only gain the GuideStep type.
 */
package com.heytap.mspsdk.guide;

public interface GuideStep {

}
