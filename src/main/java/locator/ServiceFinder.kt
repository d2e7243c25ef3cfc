package locator

// DRouter's service lookup: ServiceFinder(Type::class.java).getService(args) builds the
// implementation its service table names for Type, or gives null.
typealias ServiceFinder<T> = com.didi.drouter.service.ServiceLoader<T>
