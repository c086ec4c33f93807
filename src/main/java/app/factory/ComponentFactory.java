/*
 * Hands the context its own request, cast to Request, and returns the component the context
 * builds.
 */
package app.factory;

import network.RequestContext;

import model.Request;

import component.Component;

import component.ComponentProvider;

public final class ComponentFactory implements ComponentProvider {
    @Override
    public final Component create(RequestContext requestContext) {
        // A request of any other type makes this cast throw ClassCastException.
        return requestContext.buildComponent((Request) requestContext.request);
    }
}
