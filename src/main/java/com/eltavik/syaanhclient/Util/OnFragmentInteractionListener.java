/*
 * Declares four callbacks that a host implements to receive events from fragments; each passes
 * untyped objects or strings whose meaning the implementer decides.
 */
package com.eltavik.syaanhclient.Util;

public interface  OnFragmentInteractionListener {
    public void onFragmentInteraction(Object object, String message);

    public void onFragmentInteractionProvider(Object category, Object message, Object message2, Object object);

    public void onFragmentInteractionSubcategory(Object category, Object message, String subCategories);

    public void onFragmentInteractionSubProvider(Object category, Object message, Object subCategories);


}
