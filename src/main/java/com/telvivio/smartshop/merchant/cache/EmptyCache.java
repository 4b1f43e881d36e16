/*
 * Declares an empty package-private class with no members.
 */
package com.telvivio.smartshop.merchant.cache;

class EmptyCache {
}
