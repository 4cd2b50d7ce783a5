package gama.api.runtime;

/** Stands in for the host platform's scope. */
public interface IScope {}
