/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.telvivio.smartshop.merchant.utils;

class EmptyHolder {
}
