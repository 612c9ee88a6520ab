/*
 * Builds a node that sits in front of the given next handler.
 */
package com.bytedance.adsdk.ugeno.base;

import com.bytedance.adsdk.ugeno.core.RequestHandler;

public interface NodeFactory {
    BaseNode create(RequestHandler delegate);
}
